/*
 * Unchecked exception type with no fields, message or constructors of its own.
 */
package reader.goodnovel.exception;

public class NoPluginException extends RuntimeException {
}
