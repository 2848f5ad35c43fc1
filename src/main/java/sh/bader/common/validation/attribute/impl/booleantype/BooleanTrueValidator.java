package sh.bader.common.validation.attribute.impl.booleantype;

import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.attribute.AbstractValueValidator;
import sh.bader.common.validation.attribute.AttributeValidators;

/**
 * This validator validates, if a given attribute is {@code true}.
 */
public final class BooleanTrueValidator extends AbstractValueValidator<Boolean> {

  /**
   * Error code for error - {@value}.
   */
  public static final String CODE = "validation.error.boolean.notTrue";

  /**
   * Create a new instance of this class.
   */
  public BooleanTrueValidator() {
    // isNotNull() is passed as the precondition for this value check.
    super(AttributeValidators.isNotNull());
  }

  @Override
  protected sh.bader.common.validation.Error getError(Attribute<Boolean> attribute) {
    return sh.bader.common.validation.Error.attribute(attribute.getPath(), CODE);
  }

  @Override
  protected Predicate<Boolean> valuePredicate() {
    // Only Boolean.TRUE passes. FALSE fails, and calling equals with null returns false rather
    // than throwing.
    return Boolean.TRUE::equals;
  }
}
