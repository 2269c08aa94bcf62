package KernelExceptions;

/**
 * The device refused an operation; the message says why.
 */
public class VKOperationFailedException extends Exception {
	public VKOperationFailedException(String message) {
		super(message);
	}
}
