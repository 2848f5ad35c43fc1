package sh.bader.common.validation.attribute;

import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Error;
import sh.bader.common.validation.Result;

/**
 * Base of validators which test an attribute with a predicate, after an optional precondition.
 *
 * @param <T> The type of the value of the attribute.
 */
public abstract class AbstractAttributeValidator<T> implements AttributeValidator<T> {

  /**
   * Validator which has to pass before this one is applied, or {@code null}.
   */
  private final AttributeValidator<T> precondition;

  /**
   * Create a new validator without a precondition.
   */
  protected AbstractAttributeValidator() {
    this(null);
  }

  /**
   * Create a new validator with a precondition.
   *
   * @param precondition Validator which has to pass before this one is applied.
   */
  protected AbstractAttributeValidator(AttributeValidator<T> precondition) {
    this.precondition = precondition;
  }

  /**
   * Validate an attribute. An invalid result of the precondition is returned as it is.
   *
   * @param attribute The attribute to validate.
   *
   * @return The result of the validation.
   */
  @Override
  public Result validate(Attribute<T> attribute) {
    if (precondition != null) {
      Result result = precondition.validate(attribute);
      if (!result.isValid()) {
        return result;
      }
    }
    return attributePredicate().test(attribute) ? Result.success() : Result.error(getError(attribute));
  }

  /**
   * @param attribute The rejected attribute.
   *
   * @return The error for a rejected attribute.
   */
  protected abstract Error getError(Attribute<T> attribute);

  /**
   * @return The predicate an attribute has to pass.
   */
  protected abstract Predicate<Attribute<T>> attributePredicate();
}
