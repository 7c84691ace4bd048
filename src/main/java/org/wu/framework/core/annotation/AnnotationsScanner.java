/*
 * Builds a tree of MergedAnnotationElement nodes for a class, method or field: each node lists the
 * annotations found, each annotation is expanded into its meta-annotations and its attribute
 * methods' annotations, and so on down. scan picks the builder by element kind and caches non-null
 * results by element. A per-thread set of annotation types under expansion stops cycles.
 * scanHasElementAnnotation answers lookups by checking direct annotations first, then walking the
 * tree.
 */
package org.wu.framework.core.annotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.wu.framework.core.utils.ObjectUtils;

public class AnnotationsScanner {

    /**
     * Filled by scan with each non-null result, keyed by the scanned element; containsKey and get
     * are separate calls, so two threads may both build and put a tree for the same element.
     */
    public static ConcurrentHashMap<AnnotatedElement, MergedAnnotationElement> cacheAnnotatedElement = new ConcurrentHashMap<>(128);

    public static LinkedHashSet<AnnotatedElement> cacheAnnotatedElementList = new LinkedHashSet<>();

    /**
     * Annotation types whose meta-annotations this thread is scanning now.
     */
    private static final ThreadLocal<Set<Class<?>>> annotationTypesInScan = ThreadLocal.withInitial(HashSet::new);

    /**
     * Annotation types go to scanAnnotation0 with no source set, other classes to scanClass.
     * Methods without kept annotations and elements other than Class, Method or Field yield null,
     * are not cached and are scanned again on each call.
     */
    public static MergedAnnotationElement scan(AnnotatedElement annotatedElement) {
        if (cacheAnnotatedElement.containsKey(annotatedElement)) {
            return cacheAnnotatedElement.get(annotatedElement);
        }
        MergedAnnotationElement mergedAnnotationElement = null;
        if (annotatedElement instanceof Class) {
            Class clazz = (Class) annotatedElement;
            if (clazz.isAnnotation()){
                mergedAnnotationElement = scanAnnotation0(clazz);
            }else {
                mergedAnnotationElement = scanClass(clazz);
            }
        } else if (annotatedElement instanceof Method) {
            Method method = (Method) annotatedElement;
            mergedAnnotationElement = scanMethod(method);
        } else if (annotatedElement instanceof Field) {
            Field field = (Field) annotatedElement;
            mergedAnnotationElement = scanField(field);
        } else {
            mergedAnnotationElement = scanElement(annotatedElement);
        }
        if(mergedAnnotationElement != null){
            cacheAnnotatedElement.put(annotatedElement, mergedAnnotationElement);
        }
        return mergedAnnotationElement;
    }

    /**
     * Unlike scanMethod, no AnnotationFilter.PLAIN filter is applied here; a field without
     * annotations gets an empty list, not null.
     */
    private static MergedAnnotationElement scanField(Field field) {
        MergedAnnotationElement mergedAnnotationElement = new MergedAnnotationElement();
        mergedAnnotationElement.setElement(field);
        List<MergedAnnotationElement> mergedAnnotationElementList = Arrays.stream(field.getAnnotations())
                .map(AnnotationsScanner::scanAnnotation)
                .collect(Collectors.toList());
        mergedAnnotationElement.setMergedAnnotationClassList(mergedAnnotationElementList);
        return mergedAnnotationElement;
    }

    /**
     *  注解处理方式 否则结果失真
     */
    public static MergedAnnotationElement scanAnnotation(Annotation annotation) {
        // Builds a fresh tree on each call, bypassing the cache, and records the annotation
        // instance as source, which scanAnnotation0 alone never sets.
        Class<? extends Annotation> annotationType = annotation.annotationType();
        MergedAnnotationElement mergedAnnotationElement  = scanAnnotation0(annotationType);
        mergedAnnotationElement.setSource(annotation);
        return mergedAnnotationElement;
    }

    /**
     *注解处理方式
     */
    private static MergedAnnotationElement scanAnnotation0(Class<? extends Annotation> annotationType) {
        MergedAnnotationElement mergedAnnotationElement = new MergedAnnotationElement();
        // A type whose meta-annotations are being scanned, this one included, is left out before
        // recursing, otherwise scanning a type that carries itself, or two types that carry each
        // other, would never end.
        Set<Class<?>> typesInScan = annotationTypesInScan.get();
        typesInScan.add(annotationType);
        List<MergedAnnotationElement> mergedAnnotationElementList;
        try {
            // A meta-annotation is dropped if its type is under expansion on this thread or
            // matches AnnotationFilter.PLAIN; the rest are expanded through scanAnnotation, which
            // recurses back here.
            mergedAnnotationElementList = new ArrayList<>(Arrays.stream(annotationType.getAnnotations())
                    .filter(annotation -> !typesInScan.contains(annotation.annotationType()))
                    .filter(candidate -> !AnnotationFilter.PLAIN.matches(candidate.annotationType()))
                    .map(AnnotationsScanner::scanAnnotation)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList()));
        } finally {
            // Removed in finally so the set is left as before even on an exception; a leftover
            // entry would make later scans on this thread skip that type.
            typesInScan.remove(annotationType);
        }
        // A type that carries itself was filtered out above, so its node is added as its own child
        // instead, making a cycle that hasAnnotationInMergedAnnotationElement steps over.
        if (Arrays.stream(annotationType.getAnnotations())
                .anyMatch(annotation -> annotation.annotationType().equals(annotationType))){
            mergedAnnotationElementList.add(mergedAnnotationElement);
        }
        mergedAnnotationElement.setElement(annotationType);
        // getMethods also returns public methods inherited from the Annotation interface, such as
        // annotationType and toString, so they are listed and scanned too.
        List<Method> methods = Arrays.stream(annotationType.getMethods()).collect(Collectors.toList());
        mergedAnnotationElement.setAnnotationMethodList(methods);
        // scanMethod returns null for a method with no kept annotations, so only annotated methods
        // add nodes here.
        List<MergedAnnotationElement> methodAnnotationClasses = methods
                .stream()
                .map(AnnotationsScanner::scanMethod)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        mergedAnnotationElementList.addAll(methodAnnotationClasses);
        mergedAnnotationElement.setMergedAnnotationClassList(mergedAnnotationElementList);
        return mergedAnnotationElement;
    }

    /**
     *其余情况的处理
     */
    private static MergedAnnotationElement scanElement(AnnotatedElement annotatedElement) {
        // Returning null leaves such elements, for example a constructor or parameter, unscanned
        // and uncached.
        return null;
    }

    /**
     *      处理方法级别注解
     */
    private static MergedAnnotationElement scanMethod(Method method) {
        MergedAnnotationElement mergedAnnotationElement = new MergedAnnotationElement();
        List<MergedAnnotationElement> mergedAnnotationElementList =  Arrays.stream(method.getAnnotations())
                .filter(candidate -> !AnnotationFilter.PLAIN.matches(candidate.annotationType()))
                .map(AnnotationsScanner::scanAnnotation)
                .collect(Collectors.toList());
        // Returning null when every annotation is filtered out lets scanAnnotation0 drop the
        // method and keeps scan from caching it.
        if(ObjectUtils.isEmpty(mergedAnnotationElementList)){
            return null;
        }
        mergedAnnotationElement.setElement(method);
        mergedAnnotationElement.setMergedAnnotationClassList(mergedAnnotationElementList);
        return mergedAnnotationElement;
    }

    /**
     *      处理类级别注解
     */
    private static MergedAnnotationElement scanClass(Class<?> clazz) {
        MergedAnnotationElement mergedAnnotationElement = new MergedAnnotationElement();
        mergedAnnotationElement.setElement(clazz);
        // getAnnotations includes annotations inherited from superclasses through @Inherited, so
        // they are expanded too.
        List<MergedAnnotationElement> mergedAnnotationElementList = Arrays.stream(clazz.getAnnotations())
                .map(AnnotationsScanner::scanAnnotation)
                .collect(Collectors.toList());
        mergedAnnotationElement.setMergedAnnotationClassList(mergedAnnotationElementList);
        return mergedAnnotationElement;
    }

    /**
     * 返回基本注解信息是否存在某注解
     * @param annotatedElement 注解类-字段-类-方法
     * @param annotation 被查询注解
     * @param <A> 被查询注解泛型
     * @return 批注解是否已经存在
     */
    public static <A extends Annotation> boolean scanHasElementAnnotation(AnnotatedElement annotatedElement , Class<A> annotation){
        // A direct annotation answers true without building or caching a tree.
        A elementAnnotation = annotatedElement.getAnnotation(annotation);
        if(elementAnnotation != null){
            return true;
        }
        // scan may return null, for example for an unannotated method, which the helper treats as
        // false.
        MergedAnnotationElement scan = AnnotationsScanner.scan(annotatedElement);
        return hasAnnotationInMergedAnnotationElement(scan,annotation);
    }

    /**
     * mergedAnnotationElement 中是否有被查询注解
     * @param mergedAnnotationElement 注解类-字段-类-方法
     * @param annotation 被查询注解
     * @param <A> 被查询注解泛型
     * @return 批注解是否已经存在
     */
    protected static <A extends Annotation> boolean hasAnnotationInMergedAnnotationElement(MergedAnnotationElement mergedAnnotationElement , Class<A> annotation ){
        if(mergedAnnotationElement == null){
            return false;
        }
        // Only nodes built by scanAnnotation0 hold an annotation type as element. Example: class C
        // carries @A and A carries @B; asking for B, C's node and A's node fail, then A's child
        // node with element B matches.
        if(mergedAnnotationElement.getElement().equals(annotation)){
            return true;
        }
        // A self-annotated type's own entry among its children is not walked again.
        return mergedAnnotationElement.getMergedAnnotationClassList().stream().anyMatch(child -> child != mergedAnnotationElement && hasAnnotationInMergedAnnotationElement(child , annotation));
    }



}
