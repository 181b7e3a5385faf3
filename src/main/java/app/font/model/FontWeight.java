package app.font.model;

import java.util.Arrays;

import fontbase.BaseFontWeight;

public final class FontWeight extends BaseFontWeight {

	public FontWeight(int... numbers) {
		// Copies the array so later writes to the caller's array cannot change this weight.
		super(Arrays.copyOf(numbers, numbers.length));
	}

	/** Regular FontWeight. */
	public static final FontWeight regular = new FontWeight(1, 0, 7);

	// Builds an empty weight once; the instance is not kept.
	static {
		new FontWeight();
	}

}
