/*
 * Runtime-visible Checker Framework type qualifier that sits below TypeNullableDefault in the
 * hierarchy topped by TypeNullable, for type uses and type parameters.
 */
package type.annotations;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(TypeNullableDefault.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeNonNullDefault {
}
