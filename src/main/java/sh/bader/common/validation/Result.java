package sh.bader.common.validation;

import java.util.Optional;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Result of a validation. A result can be {@code SUCCESS}, {@code IGNORED} or {@code ERROR}.
 *
 * @implNote For {@code SUCCESS} and {@code IGNORED} single instances are used. Method {@link #getType()}
 * can be compared to an enum for both cases.
 */
public final class Result {

  /**
   * Result code of a validation.
   */
  public enum Type {

    /**
     * The attribute has a valid value.
     */
    SUCCESS(true),

    /**
     * The attribute has an invalid value. An error object contains detailed information about the
     * invalid value.
     */
    ERROR(false),

    /**
     * The attribute was not validated.
     */
    IGNORED(true);

    /**
     * Is this result type valid?
     */
    boolean valid;

    /**
     * The flag is fixed per constant. SUCCESS and IGNORED both count as valid, so isValid() cannot
     * tell them apart; use getType() for that.
     */
    Type(boolean valid) {
      this.valid = valid;
    }

    /**
     * Is this result type valid?
     *
     * @return {@code true}, if this result is valid, {@code false} otherwise.
     */
    public boolean isValid() {
      return valid;
    }
  }

  /**
   * Constant for a successful result.
   */
  private static final Result SUCCESS = new Result(Result.Type.SUCCESS);

  /**
   * Constant for an ignored result.
   */
  private static final Result IGNORED = new Result(Result.Type.IGNORED);

  /**
   * The type of the result: {@code SUCCESS}, {@code IGNORED} or {@code ERROR}.
   */
  private final Result.Type type;

  /**
   * Error object, if {@link #type} is {@code ERROR}. {@code null} otherwise.
   */
  private final Error error;

  /**
   * Create a new result with the given type and without an error object.
   *
   * @param type The type of the result.
   */
  private Result(Result.Type type) {
    // No error object is kept, so getError() is empty for both shared constants.
    this(type, null);
  }

  /**
   * Create a new result with the given type and an error object.
   *
   * @param type The type of the result.
   * @param error The error object for this result.
   */
  private Result(Result.Type type, Error error) {
    this.type = type;
    this.error = error;
  }

  /**
   * Return a single instance of a successful result (i.e. no error).
   *
   * @return The single instance of a successful result.
   *
   * @implSpec For successful results a single instance is used. Please compare the result with the
   * type {@code SUCCESS}.
   */
  public static Result success() {
    // The same instance is returned on every call. Its fields are final, so one object can serve
    // every caller, and comparing getType() with SUCCESS is the intended check.
    return Result.SUCCESS;
  }

  /**
   * Return a single instance of an ignored result (i.e. no error).
   *
   * @return The single instance of an ignored result.
   *
   * @implSpec For ignored results a single instance is used. Please compare the result with the
   * type ignored.
   */
  public static Result ignored() {
    // Shared like success(); compare getType() with IGNORED rather than relying on isValid(),
    // which is also true for SUCCESS.
    return Result.IGNORED;
  }

  /**
   * Create a new erroneous result.
   *
   * @param error The error object for the result.
   *
   * @return A new erroneous result.
   */
  public static Result error(Error error) {
    // Unlike success() and ignored(), every call creates a new instance. The error is stored as
    // given, and a null error leaves getError() empty.
    return new Result(Result.Type.ERROR, error);
  }

  /**
   * @return The type of the result: {@code SUCCESS}, {@code IGNORED} or {@code ERROR}.
   */
  public Result.Type getType() {
    return type;
  }

  /**
   * @return An optional error object, if {@link #getType()} is {@code ERROR}.
   */
  public Optional<Error> getError() {
    return Optional.ofNullable(error);
  }

  /**
   * Check if the result is valid, i.e. {@code SUCCESS} or {@code IGNORED}.
   *
   * @return {@code true}, if the result is valid, {@code false} otherwise.
   */
  public boolean isValid() {
    // Validity comes only from the type, so an ERROR result is invalid whatever its error object
    // holds.
    return type.isValid();
  }

  /**
   * Create a string representation of the result.
   *
   * @return A string representation of the result.
   */
  @Override
  public String toString() {
    // SHORT_PREFIX_STYLE prints the simple class name and the fields, e.g.
    // Result[type=SUCCESS,error=<null>].
    return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
        .append("type", type)
        .append("error", error)
        .toString();
  }
}
