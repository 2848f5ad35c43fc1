package sh.bader.common.validation.attribute.impl;

import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.attribute.AbstractAttributeValidator;
import sh.bader.common.validation.attribute.AttributeValidators;

/**
 * This validator validates, if a given attribute is not {@code null}.
 */
public final class NotNullValidator<T> extends AbstractAttributeValidator<T> {

  /**
   * Error code for error - {@value}.
   */
  public static final String CODE = "validation.error.isNotNull";

  /**
   * Create a new instance of this class.
   */
  public NotNullValidator() {
    // isInitialized() is handed to the superclass constructor, which ties this check to the
    // initialization validator.
    super(AttributeValidators.isInitialized());
  }

  @Override
  protected sh.bader.common.validation.Error getError(Attribute<T> attribute) {
    return sh.bader.common.validation.Error.attribute(attribute.getPath(), CODE);
  }

  @Override
  protected Predicate<Attribute<T>> attributePredicate() {
    // Only presence matters: any value in the Optional from getValue() passes, whatever its
    // content.
    return attribute -> attribute.getValue().isPresent();
  }
}
