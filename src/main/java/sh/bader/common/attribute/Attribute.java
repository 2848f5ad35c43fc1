package sh.bader.common.attribute;

import java.util.Optional;

/**
 * One attribute of a request: its path and, once initialized, its value (which may be
 * {@code null}).
 *
 * @param <T> The type of the value.
 */
public class Attribute<T> {

  /**
   * The dot-separated path of the attribute, e.g. {@code person.age}.
   */
  private final String path;

  /**
   * The value of the attribute, if initialized.
   */
  private T value;

  /**
   * Flag to indicate, if a value has been set.
   */
  private boolean initialized;

  /**
   * Create a new attribute without a value, i.e. not initialized.
   *
   * @param path The dot-separated path of the attribute.
   */
  public Attribute(String path) {
    this.path = path;
  }

  /**
   * @return The dot-separated path of the attribute.
   */
  public String getPath() {
    return path;
  }

  /**
   * @return The value of the attribute, empty if it is {@code null} or not initialized.
   */
  public Optional<T> getValue() {
    return Optional.ofNullable(value);
  }

  /**
   * @return {@code true}, if a value has been set (even {@code null}), {@code false} otherwise.
   */
  public boolean isInitialized() {
    return initialized;
  }

  /**
   * Set the value of the attribute and mark it as initialized.
   *
   * @param value The value of the attribute.
   *
   * @return This attribute.
   */
  public Attribute<T> setValue(T value) {
    this.value = value;
    this.initialized = true;
    return this;
  }

  /**
   * @return A new attribute with the same path, value and initialization state.
   */
  public Attribute<T> copy() {
    Attribute<T> copy = new Attribute<>(path);
    copy.value = value;
    copy.initialized = initialized;
    return copy;
  }
}
