package sh.bader.common.validation;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Named argument of an error, e.g. the limit a value was compared with.
 */
public final class Argument {

  /**
   * The name of the argument.
   */
  private final String name;

  /**
   * The values of the argument.
   */
  private final List<?> values;

  /**
   * Create a new argument.
   *
   * @param name The name of the argument.
   * @param values The values of the argument.
   */
  public Argument(String name, List<?> values) {
    this.name = name;
    this.values = values;
  }

  /**
   * @return The name of the argument.
   */
  public String getName() {
    return name;
  }

  /**
   * @return The values of the argument.
   */
  public List<?> getValues() {
    return values;
  }

  /**
   * Create a string representation of the argument.
   *
   * @return A string representation of the argument.
   */
  @Override
  public String toString() {
    return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
        .append("name", name)
        .append("values", values)
        .toString();
  }
}
