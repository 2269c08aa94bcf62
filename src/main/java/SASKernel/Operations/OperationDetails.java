package SASKernel.Operations;

import java.util.ArrayList;

/**
 * An operation that the device allows: its opcode, its name, its arguments and its param, which
 * is the arguments, or the exception when the device refused the operation.
 */
public class OperationDetails {
	private int opcode;
	private String name;
	private ArrayList args;
	private Object param;

	public OperationDetails(int opcode, String name, ArrayList args) {
		this.opcode = opcode;
		this.name = name;
		this.args = args;
		param = args;
	}

	public int getOpcode() {
		return opcode;
	}

	public ArrayList getArgs() {
		return args;
	}

	public Object getParam() {
		return param;
	}

	public void setParam(Object param) {
		this.param = param;
	}

	@Override
	public String toString() {
		return name;
	}
}
