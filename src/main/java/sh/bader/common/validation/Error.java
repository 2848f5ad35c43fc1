package sh.bader.common.validation;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Error of a validation: the path of the rejected attribute, an error code and its arguments.
 */
public final class Error {

  /**
   * The path of the rejected attribute.
   */
  private final String path;

  /**
   * The error code, e.g. {@code validation.error.isNotNull}.
   */
  private final String code;

  /**
   * The arguments of the error, e.g. a limit.
   */
  private final List<Argument> arguments;

  /**
   * Create a new error.
   *
   * @param path The path of the rejected attribute.
   * @param code The error code.
   * @param arguments The arguments of the error.
   */
  private Error(String path, String code, List<Argument> arguments) {
    this.path = path;
    this.code = code;
    this.arguments = arguments;
  }

  /**
   * Create a new error for an attribute.
   *
   * @param path The path of the rejected attribute.
   * @param code The error code.
   * @param arguments The arguments of the error.
   *
   * @return A new error.
   */
  public static Error attribute(String path, String code, Argument... arguments) {
    return new Error(path, code, List.of(arguments));
  }

  /**
   * @return The path of the rejected attribute.
   */
  public String getPath() {
    return path;
  }

  /**
   * @return The error code.
   */
  public String getCode() {
    return code;
  }

  /**
   * @return The arguments of the error.
   */
  public List<Argument> getArguments() {
    return arguments;
  }

  /**
   * Create a string representation of the error.
   *
   * @return A string representation of the error.
   */
  @Override
  public String toString() {
    return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
        .append("path", path)
        .append("code", code)
        .append("arguments", arguments)
        .toString();
  }
}
