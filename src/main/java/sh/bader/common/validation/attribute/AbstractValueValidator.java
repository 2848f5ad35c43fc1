package sh.bader.common.validation.attribute;

import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;

/**
 * Base of validators which test the value of an attribute with a predicate.
 *
 * @param <T> The type of the value of the attribute.
 */
public abstract class AbstractValueValidator<T> extends AbstractAttributeValidator<T> {

  /**
   * Create a new validator with a precondition.
   *
   * @param precondition Validator which has to pass before the value is tested.
   */
  protected AbstractValueValidator(AttributeValidator<T> precondition) {
    super(precondition);
  }

  @Override
  protected Predicate<Attribute<T>> attributePredicate() {
    return attribute -> valuePredicate().test(attribute.getValue().orElse(null));
  }

  /**
   * @return The predicate the value of an attribute has to pass.
   */
  protected abstract Predicate<T> valuePredicate();
}
