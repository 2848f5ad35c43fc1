/*
 * Validates an update in which a person's age changes from the stored 30 to a requested 17: a
 * not-null check always runs, and a minimum of 18 runs only on updates. The collected errors and
 * the changed flag are then printed.
 */
import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Errors;
import sh.bader.common.validation.Validation;
import sh.bader.common.validation.attribute.impl.NotNullValidator;
import sh.bader.common.validation.attribute.impl.NumberValidator;
import sh.bader.common.validation.value.conditional.impl.AlwaysValidator;
import sh.bader.common.validation.value.conditional.impl.OnUpdateValidators;

/**
 * Validates an update of a stored person aged 30, whose request sets the age to 17.
 */
public class Example {

  public static void main(String[] args) {
    Errors errors = new Errors();
    // false selects update mode, so the on-update validators apply.
    Validation validation = new Validation(false, errors);

    Attribute<Integer> age = new Attribute<Integer>("person.age").setValue(17);
    validation.forAttribute(age, 30).validate(
        new AlwaysValidator<>(new NotNullValidator<>()),
        new OnUpdateValidators<>(new NumberValidator<>(NumberValidator.Operator.GE, 18)));

    System.out.println("errors: " + errors.getErrors());
    System.out.println("changed: " + validation.isChanged());
  }
}
