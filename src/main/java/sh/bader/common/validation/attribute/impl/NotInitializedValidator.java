package sh.bader.common.validation.attribute.impl;

import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.attribute.AbstractAttributeValidator;

/**
 * This validator validates, if a given attribute has not been initialized.
 */
public final class NotInitializedValidator<T> extends AbstractAttributeValidator<T> {

  /**
   * Error code for error - {@value}.
   */
  public static final String CODE = "validation.error.isNotInitialized";

  /**
   * Create a new instance of this class.
   */
  public NotInitializedValidator() {
    super();
  }

  @Override
  protected sh.bader.common.validation.Error getError(Attribute<T> attribute) {
    return sh.bader.common.validation.Error.attribute(attribute.getPath(), CODE);
  }

  @Override
  protected Predicate<Attribute<T>> attributePredicate() {
    // This is the exact negation of InitializedValidator's predicate. Both must change together if
    // the meaning of initialized changes.
    return Predicate.not(Attribute::isInitialized);
  }
}
