/*
 * Runtime-retained annotation placed on classes to record one or two authors' names, surnames and
 * emails.
 */
package anotacion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotación para los autores de las prácticas de Programación II
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Programacion2 {
    String nombreAutor1() default "";

    String apellidoAutor1() default "";

    /**
     * The only member without a default, so every use must give the first author's email.
     */
    String emailUPMAutor1();

    String nombreAutor2() default "";

    String apellidoAutor2() default "";

    String emailUPMAutor2() default "";
}
