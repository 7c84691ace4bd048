package org.wu.framework.core.annotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.List;

/**
 * One node of the tree that AnnotationsScanner builds: the scanned element, the annotation
 * instance it was reached through (for annotation-type nodes), its child nodes and, for an
 * annotation type, the methods it declares.
 */
public class MergedAnnotationElement {

    /**
     * 注解类-字段-类-方法
     */
    private AnnotatedElement element;

    /**
     * 来源注解
     */
    private Annotation source;

    /**
     * 子节点
     */
    private List<MergedAnnotationElement> mergedAnnotationClassList;

    /**
     * 注解方法
     */
    private List<Method> annotationMethodList;

    public AnnotatedElement getElement() {
        return element;
    }

    public void setElement(AnnotatedElement element) {
        this.element = element;
    }

    public Annotation getSource() {
        return source;
    }

    public void setSource(Annotation source) {
        this.source = source;
    }

    public List<MergedAnnotationElement> getMergedAnnotationClassList() {
        return mergedAnnotationClassList;
    }

    public void setMergedAnnotationClassList(List<MergedAnnotationElement> mergedAnnotationClassList) {
        this.mergedAnnotationClassList = mergedAnnotationClassList;
    }

    public List<Method> getAnnotationMethodList() {
        return annotationMethodList;
    }

    public void setAnnotationMethodList(List<Method> annotationMethodList) {
        this.annotationMethodList = annotationMethodList;
    }
}
