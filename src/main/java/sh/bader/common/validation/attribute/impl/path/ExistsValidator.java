package sh.bader.common.validation.attribute.impl.path;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Error;
import sh.bader.common.validation.attribute.AbstractValueValidator;
import sh.bader.common.validation.attribute.AttributeValidators;

/**
 * Checks if a file exists at the specified <code>java.nio.file.Path</code>.
 */
public final class ExistsValidator extends AbstractValueValidator<Path> {

    public static final String CODE = "validation.error.path.exists";

    public ExistsValidator() {
        // Files.exists throws on a null path, which is why the isNotNull validator is handed to
        // the base class.
        super(AttributeValidators.isNotNull());
    }

    @Override
    protected Error getError(Attribute<Path> attribute) {
        return Error.attribute(attribute.getPath(), CODE);
    }

    @Override
    protected Predicate<Path> valuePredicate() {
        // Files.exists follows symbolic links and returns false when existence cannot be
        // determined, such as when access is denied, so an unreadable location is reported as
        // missing.
        return Files::exists;
    }
}
