/*
 * Annotation giving a field's number and its FieldEncoding, which defaults to DEFAULT.
 */
package unnamed;

public @interface ProtoFieldOptions {

  int number();

  FieldEncoding packing() default FieldEncoding.DEFAULT;
}
