package sh.bader.common.validation.attribute.impl;

import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.attribute.AbstractAttributeValidator;
import sh.bader.common.validation.attribute.AttributeValidators;

/**
 * This validator validates, if a given attribute is {@code null}.
 */
public final class NullValidator<T> extends AbstractAttributeValidator<T> {

  /**
   * Error code for error - {@value}.
   */
  public static final String CODE = "validation.error.isNull";

  /**
   * Create a new instance of this class.
   */
  public NullValidator() {
    // isInitialized() is handed to the superclass constructor, as in NotNullValidator.
    super(AttributeValidators.isInitialized());
  }

  @Override
  protected sh.bader.common.validation.Error getError(Attribute<T> attribute) {
    return sh.bader.common.validation.Error.attribute(attribute.getPath(), CODE);
  }

  @Override
  protected Predicate<Attribute<T>> attributePredicate() {
    // Passes only when getValue() is empty. Any present value, whatever its content, fails with
    // CODE.
    return attribute -> attribute.getValue().isEmpty();
  }
}
