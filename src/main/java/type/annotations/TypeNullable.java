package type.annotations;

import qual.DefaultInHierarchy;
import qual.SubQualifierOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The top of this hierarchy: SubQualifierOf names no parent, and DefaultInHierarchy marks it.
 * Runtime retention keeps it visible to reflection.
 */
@SubQualifierOf({})
@DefaultInHierarchy
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeNullable {
}
