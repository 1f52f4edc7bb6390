package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a listener, a list of pending listeners and several int values.
 */
public class CallbackState {
	/** The listener. */
	LayoutListener listener;
	/** The callback id. */
	int callbackId;
	/** The primary value. */
	int primaryValue;
	/** The secondary value. */
	int secondaryValue;
	/** The result value. */
	int resultValue;
	/** The layout value. */
	int layoutValue;
	/** The minimized value. */
	int minimizedValue;
	/** The resized bounds. */
	int[] resizedBounds;
	/** Whether this state is flagged. */
	boolean flagged;
	/** The validation result. */
	int validationResult;
	
	/** The count. */
	int count;

	/** The posted value. */
	int postedValue;
	
	/** The pending listeners. */
	final List<LayoutListener> pending;

	/**
	 * Creates a new state with no bounds, zero counters and no callback id.
	 */
	public CallbackState() {
		// Bounds start null until set. callbackId -1 means no callback is assigned. The pending
		// list is final, never null and only mutated in place. The other counters and flagged keep
		// Java defaults of 0 and false.
		resizedBounds = null;
		validationResult = 0;
		count = 0;
		pending = new ArrayList<>();
		callbackId = -1;
	}

	/**
	 * Gets the result value.
	 *
	 * @return the result value
	 */
	public int getResultValue() {
		return this.resultValue;
	}

	/**
	 * Gets the posted value.
	 *
	 * @return the posted value
	 */
	public int getPostedValue() {
		return this.postedValue;
	}

	/**
	 * Gets the count.
	 *
	 * @return the count
	 */
	public int getCount() {
		return this.count;
	}

	/**
	 * Gets the validation result.
	 *
	 * @return the validation result
	 */
	public int getValidationResult() {
		return this.validationResult;
	}
}
