/*
 * Checks AnnotationsScanner using nested annotation types built to form chains. Direct carries
 * Marker directly. Meta reaches Marker through Composed on the class, a field and a method. Self
 * annotates itself, and Ping and Pong annotate each other. The tests expect a lookup to follow
 * these chains through annotations. They expect scan to return a cached tree whose nodes keep the
 * annotation instance they came from. A parameter is expected to give no tree, and a cycle is
 * expected to end with an answer.
 */
package org.wu.framework.core.annotation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Parameter;

import org.junit.jupiter.api.Test;
import org.wu.framework.core.proxy.ProxyStrategic;

class AnnotationsScannerTest {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Marker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Marker
    @interface Composed {
        String value() default "";
    }

    /**
     * Self carries itself, so a walk that does not remember the types it has seen would never end.
     * ANNOTATION_TYPE in Target is what allows that.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
    @Self
    @interface Self {
    }

    /**
     * Self sits one level below the class here, so finding it on ThroughCarrier takes one step
     * through an annotation.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Self
    @interface CarriesSelf {
    }

    /**
     * Ping and Pong annotate each other, forming a two-type cycle.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
    @Pong
    @interface Ping {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
    @Ping
    @interface Pong {
    }

    @Ping
    static class Mutual {
    }

    @Marker
    static class Direct {
    }

    @Composed("type")
    static class Meta {
        @Composed
        String field;

        @Composed
        void method(String value) {
        }
    }

    @Self
    static class SelfAnnotated {
    }

    @CarriesSelf
    static class ThroughCarrier {
    }

    @Test
    void findsDirectAndMetaAnnotationsOnClassesMethodsAndFields() throws Exception {
        assertTrue(AnnotationsScanner.scanHasElementAnnotation(Direct.class, Marker.class));
        assertTrue(AnnotationsScanner.scanHasElementAnnotation(Meta.class, Marker.class));
        assertTrue(AnnotationsScanner.scanHasElementAnnotation(Meta.class.getDeclaredMethod("method", String.class), Marker.class));
        assertTrue(AnnotationsScanner.scanHasElementAnnotation(Meta.class.getDeclaredField("field"), Marker.class));
        // No type in Meta's chain carries ProxyStrategic, so the answer is false only after the
        // whole chain is walked.
        assertFalse(AnnotationsScanner.scanHasElementAnnotation(Meta.class, ProxyStrategic.class));
    }

    @Test
    void scanBuildsCachedTreeAndSkipsOtherElementKinds() throws Exception {
        MergedAnnotationElement tree = AnnotationsScanner.scan(Meta.class);
        assertSame(Meta.class, tree.getElement());
        // Meta has one annotation, so the first child is Composed. Its source is the instance on
        // the class, so its value is "type" and not the field's "".
        MergedAnnotationElement composed = tree.getMergedAnnotationClassList().get(0);
        assertSame(Composed.class, composed.getElement());
        assertEquals("type", ((Composed) composed.getSource()).value());
        assertSame(Marker.class, composed.getMergedAnnotationClassList().get(0).getElement());
        // The same object comes back, so a second scan of a class is expected to reuse the first
        // tree.
        assertSame(tree, AnnotationsScanner.scan(Meta.class));

        Parameter parameter = Meta.class.getDeclaredMethod("method", String.class).getParameters()[0];
        // A Parameter is an AnnotatedElement but not a class, method or field, and the test
        // expects no tree for it.
        assertNull(AnnotationsScanner.scan(parameter));
        assertFalse(AnnotationsScanner.scanHasElementAnnotation(parameter, Marker.class));
    }

    @Test
    void selfAndMutuallyAnnotatedTypesAnswerWithoutEndlessWalk() {
        // This walk meets only Self, again and again, and must still answer false.
        assertFalse(AnnotationsScanner.scanHasElementAnnotation(SelfAnnotated.class, ProxyStrategic.class));
        assertTrue(AnnotationsScanner.scanHasElementAnnotation(ThroughCarrier.class, Self.class));
        assertFalse(AnnotationsScanner.scanHasElementAnnotation(Mutual.class, ProxyStrategic.class));
        // The chain runs Mutual, then Ping, then Pong, so this needs one step through an
        // annotation inside the cycle.
        assertTrue(AnnotationsScanner.scanHasElementAnnotation(Mutual.class, Pong.class));
    }
}
