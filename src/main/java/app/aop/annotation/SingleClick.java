/*
 * Method annotation kept at run time so it can be read reflectively; its one long value defaults
 * to 2000 when omitted.
 */
package app.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD) // 这个注解用在方法上
@Retention(RetentionPolicy.RUNTIME) // 注解在运行时依然存在
public @interface SingleClick {

    long value() default 2000;
}
