package sh.bader.common.validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection of the errors rejected during a validation.
 */
public class Errors {

  /**
   * The rejected errors in order.
   */
  private final List<Error> errors = new ArrayList<>();

  /**
   * Keep a rejected error.
   *
   * @param error The rejected error.
   */
  public void reject(Error error) {
    errors.add(error);
  }

  /**
   * Check if an error has been rejected for an attribute.
   *
   * @param path The path of the attribute.
   *
   * @return {@code true}, if an error with the path has been rejected, {@code false} otherwise.
   */
  public boolean hasAttributeErrors(String path) {
    return errors.stream()
        .anyMatch(error -> error.getPath().equals(path));
  }

  /**
   * @return The rejected errors in order.
   */
  public List<Error> getErrors() {
    return errors;
  }
}
