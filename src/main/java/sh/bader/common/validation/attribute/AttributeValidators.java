package sh.bader.common.validation.attribute;

import java.nio.file.Path;

import sh.bader.common.validation.attribute.impl.InitializedValidator;
import sh.bader.common.validation.attribute.impl.NotNullValidator;
import sh.bader.common.validation.attribute.impl.path.ExistsValidator;
import sh.bader.common.validation.attribute.impl.path.FileValidator;

/**
 * Factories of the validators used as preconditions.
 */
public final class AttributeValidators {

  private AttributeValidators() {
  }

  /**
   * @param <T> The type of the value of the attribute.
   *
   * @return A new validator, if an attribute has been initialized.
   */
  public static <T> AttributeValidator<T> isInitialized() {
    return new InitializedValidator<>();
  }

  /**
   * @param <T> The type of the value of the attribute.
   *
   * @return A new validator, if an attribute is not {@code null}.
   */
  public static <T> AttributeValidator<T> isNotNull() {
    return new NotNullValidator<>();
  }

  /**
   * @return A new validator, if a path exists.
   */
  public static AttributeValidator<Path> exists() {
    return new ExistsValidator();
  }

  /**
   * @return A new validator, if a path is a regular file.
   */
  public static AttributeValidator<Path> isFile() {
    return new FileValidator();
  }
}
