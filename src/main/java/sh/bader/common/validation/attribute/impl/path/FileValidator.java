package sh.bader.common.validation.attribute.impl.path;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import sh.bader.common.attribute.Attribute;
import sh.bader.common.validation.Error;
import sh.bader.common.validation.attribute.AbstractValueValidator;
import sh.bader.common.validation.attribute.AttributeValidators;

/**
 * Checks if the <code>java.nio.file.Path</code> points at a file location.
 */
public final class FileValidator extends AbstractValueValidator<Path> {

    public static final String CODE = "validation.error.path.isFile";

    public FileValidator() {
        // The exists validator is handed to the base class, so a missing path is reported with its
        // own error code.
        super(AttributeValidators.exists());
    }

    @Override
    protected Error getError(Attribute<Path> attribute) {
        return Error.attribute(attribute.getPath(), CODE);
    }

    @Override
    protected Predicate<Path> valuePredicate() {
        // A directory, or a path whose type cannot be read, gives false. Symbolic links are
        // followed to their target.
        return Files::isRegularFile;
    }
}
