package sh.bader.common.validation.attribute;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Result;

/**
 * Validator of an attribute.
 *
 * @param <T> The type of the value of the attribute.
 */
public interface AttributeValidator<T> {

  /**
   * Validate an attribute.
   *
   * @param attribute The attribute to validate.
   *
   * @return The result of the validation.
   */
  Result validate(Attribute<T> attribute);
}
