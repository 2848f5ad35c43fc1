package sh.bader.common.validation.attribute.impl;

import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.attribute.AbstractAttributeValidator;

/**
 * This validator validates, if a given attribute has been initialized.
 */
public final class InitializedValidator<T> extends AbstractAttributeValidator<T> {

  /**
   * Error code for error - {@value}.
   */
  public static final String CODE = "validation.error.isInitialized";

  /**
   * Create a new instance of this class.
   */
  public InitializedValidator() {
    // The no-argument super constructor is used, while NotNullValidator and NullValidator pass
    // isInitialized() to theirs.
    super();
  }

  @Override
  protected sh.bader.common.validation.Error getError(Attribute<T> attribute) {
    return sh.bader.common.validation.Error.attribute(attribute.getPath(), CODE);
  }

  @Override
  protected Predicate<Attribute<T>> attributePredicate() {
    // Only the initialization state is checked. The value itself, including null, is not looked
    // at.
    return Attribute::isInitialized;
  }
}
