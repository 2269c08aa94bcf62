package KernelServices;

/**
 * An event of the device, handed to the observers of a helper.
 */
public class NotifyObject {
	private int notifyCode;

	public NotifyObject(int notifyCode) {
		this.notifyCode = notifyCode;
	}

	public int getNotifyCode() {
		return notifyCode;
	}
}
