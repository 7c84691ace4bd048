/*
 * Runs each part of the library once from main and prints what it gives back. It scans
 * OrderService for its annotation tree, maps a User to a UserDto through a mapper that is only an
 * interface, builds two JDK proxies of Greeter, catches a coded exception and reads a script
 * resource held in memory. The steps share no state and can be run in any order. The two proxies
 * differ in their handler. One handler is the class named by @ProxyStrategic. The other forwards
 * each call to a plain lambda target.
 */
import java.io.ByteArrayInputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import org.wu.framework.core.annotation.AnnotationsScanner;
import org.wu.framework.core.annotation.MergedAnnotationElement;
import org.wu.framework.core.exception.DefaultRuntimeException;
import org.wu.framework.core.exception.RuntimeExceptionFactory;
import org.wu.framework.core.io.DefaultScriptResource;
import org.wu.framework.core.mapper.LazyStructMappers;
import org.wu.framework.core.proxy.ProxyMethodInvocationHandler;
import org.wu.framework.core.proxy.ProxyStrategic;

/**
 * Uses each job of the library as a caller would. Run after the build:
 * java -cp target/classes example/Example.java
 */
@SuppressWarnings("deprecation")
public class Example {

    /**
     * Audited is never put on OrderService itself; it can only be reached through Service, which
     * carries it.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Audited {
    }

    /**
     * RUNTIME retention is what lets reflection see Service on OrderService, and Audited on
     * Service, while the program runs.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Audited
    @interface Service {
    }

    @Service
    static class OrderService {
    }

    /**
     * The field names and types match UserDto, so a copy by field name has "ann" and 30 to carry
     * over.
     */
    public static class User {
        String name = "ann";
        int age = 30;
    }

    public static class UserDto {
        String name;
        int age;
    }

    /**
     * Declared only as an interface; the working instance comes from LazyStructMappers.getMapper.
     */
    public interface UserMapper {
        UserDto toDto(User user);
    }

    @ProxyStrategic
    public interface Greeter {
        String greet(String name);
    }

    public static void main(String[] args) throws Exception {
        // OrderService carries exactly one annotation, so get(0) on the child list picks the
        // Service node; the list must be non-null and non-empty for this line to work.
        MergedAnnotationElement tree = AnnotationsScanner.scan(OrderService.class);
        System.out.println("scan: " + tree.getElement() + " -> " + tree.getMergedAnnotationClassList().get(0).getElement());
        System.out.println("OrderService carries @Audited: " + AnnotationsScanner.scanHasElementAnnotation(OrderService.class, Audited.class));

        UserDto dto = LazyStructMappers.getMapper(UserMapper.class).toDto(new User());
        System.out.println("mapped UserDto: name=" + dto.name + ", age=" + dto.age);

        // getAnnotation would return null without @ProxyStrategic on Greeter; the handler class it
        // names is built through its no-argument constructor.
        InvocationHandler defaultHandler = Greeter.class.getAnnotation(ProxyStrategic.class).proxyClass().getDeclaredConstructor().newInstance();
        Greeter strategic = (Greeter) Proxy.newProxyInstance(Greeter.class.getClassLoader(), new Class<?>[]{Greeter.class}, defaultHandler);
        System.out.println("default proxy answers: " + strategic.greet("ann"));
        Greeter target = name -> "hello " + name;
        // Its one abstract method is the three-argument invoke. defaultMethod(target) calls greet
        // on target with the proxy call's arguments, so greet("ann") returns "hello ann".
        ProxyMethodInvocationHandler forwarding = (proxy, function, callArgs) -> function.defaultMethod(target);
        Greeter forwarded = (Greeter) Proxy.newProxyInstance(Greeter.class.getClassLoader(), new Class<?>[]{Greeter.class}, forwarding);
        System.out.println("forwarding proxy answers: " + forwarded.greet("ann"));

        try {
            // of(404, ...) throws instead of returning, so the print only happens in the catch
            // block.
            RuntimeExceptionFactory.of(404, "order not found");
        } catch (DefaultRuntimeException e) {
            System.out.println("exception: code=" + e.getCode() + ", message=" + e.getMessage());
        }

        // The text is encoded and decoded as UTF-8, so the printed content matches "select 1;".
        DefaultScriptResource script = new DefaultScriptResource(new ByteArrayInputStream("select 1;".getBytes(StandardCharsets.UTF_8)));
        script.setPath("init.sql");
        System.out.println("script " + script.getPath() + ": " + new String(script.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
