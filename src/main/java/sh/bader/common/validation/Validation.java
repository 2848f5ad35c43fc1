package sh.bader.common.validation;

import java.util.ArrayList;
import java.util.List;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.value.Value;

/**
 * A instance of this class keeps all information of a validation of values of a list of attributes.
 * It can be used in validators for obtaining a list of values and returning an
 * erroneous result.
 */
public class Validation {

  /**
   * Flag to indicate, if the values are validated for a new value.
   */
  private final boolean isNew;

  /**
   * Errors object where erroneous values are added to.
   */
  private final Errors errors;

  /**
   * Values of attributes, which are read during validation.
   */
  private final List<Value<?>> values = new ArrayList<>();

  /**
   * Create a new validation instance.
   *
   * @param isNew Flag to indicate, if the values are validated for a new value.
   * @param errors Errors object where erroneous values are added to.
   */
  public Validation(boolean isNew, Errors errors) {
    // isNew is fixed for the lifetime of this instance and handed to every Value it creates.
    this.isNew = isNew;
    this.errors = errors;
  }

  /**
   * Return the errors object where erroneous values are added to.
   *
   * @return Errors object where erroneous values are added to.
   */
  public Errors getErrors() {
    return errors;
  }

  /**
   * Return the list of all attribute values, which have been read by {@link #forAttribute}s during
   * validation.
   *
   * @return The list of all attribute values.
   */
  public List<Value<?>> getValues() {
    // The internal list itself is returned, so values read after this call also show up in it.
    return values;
  }

  /**
   * Read the value of an attribute together with a given entity value. The value is added to the
   * list of {@link #values}.
   *
   * @param attribute The attribute whose value is read.
   * @param entityValue The value of the attribute.
   * @param <T> The type of the value.
   *
   * @return The value.
   */
  public <T> Value<T> forAttribute(Attribute<T> attribute, T entityValue) {
    // Every call appends, even for an attribute already read, so duplicates are kept in read order
    // and all take part in isChanged().
    Value<T> value = new Value<>(attribute, entityValue, isNew, errors);
    values.add(value);
    return value;
  }

  /**
   * Read the value of an attribute without an entity value. The value is added to the list of
   * {@link #values}.
   *
   * @param attribute The attribute whose value is read.
   * @param <T> The type of the value of the attribute.
   *
   * @return The value.
   */
  public <T> Value<T> forAttribute(Attribute<T> attribute) {
    // Same as above, with null passed as the entity value.
    Value<T> value = new Value<>(attribute, null, isNew, errors);
    values.add(value);
    return value;
  }

  /**
   * Determine, if the change flag of at least one value of the list of values is {@code true} or if
   * the object is a new one.
   *
   * @return {@code true}, if the object is new or at least one value has been changed,
   * {@code false} otherwise.
   */
  public boolean isChanged() {
    // When this object stores a new value, then always return true.
    if (isNew) {
      // New objects count as changed even if no value was read. For existing objects an empty list
      // gives false from anyMatch.
      return true;
    }

    // Determine if any of the values has been changed.
    return values.stream()
        .anyMatch(Value::isChanged);
  }
}
