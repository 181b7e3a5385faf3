package app.font.model;

import fields.FieldDef;
import fields.FieldFactory;
import fields.FieldTypes;
import fields.FontRegistry;

import fontkeys.FontFamilyKeys;
import fontkeys.FontFamilyType;
import fontkeys.FontRoot;
import fontkeys.FontStretch;
import fontkeys.FontStyles;
import fontkeys.FontSymbols;
import fontkeys.FontWeightKeys;
import fontkeys.LoginClickListener;
import fontkeys.NavActionIds;
import fontkeys.PictureResultCallback;
import fontkeys.SupertypeResolver;

/**
 * Stores the definition of all font. 存储所有font的定义。
 */
public abstract class FontProvider {

	/**
	 * Default font.
	 */
	public static final FieldDef defaultFont = FieldFactory.createField(
			FontRoot.ROOT, 0, null, 151, FieldTypes.INT32, Integer.class);
	
	/**
	 * Bold font.
	 */
	public static final FieldDef boldFont = FieldFactory.createRepeatedField(NavActionIds.NAV_ROOT, SupertypeResolver.RESOLVER, 150, FieldTypes.MESSAGE, SupertypeResolver.class);

	
	/**
	 * Italic font.
	 */
	public static final FieldDef italicFont = FieldFactory.createRepeatedField(FontStyles.ITALIC, SupertypeResolver.RESOLVER, 150, FieldTypes.MESSAGE, SupertypeResolver.class);
	
	/**
	 * Bold Italic font.
	 */
	public static final FieldDef boldItalicFont = FieldFactory.createRepeatedField(PictureResultCallback.BOLD_ITALIC_TAG, SupertypeResolver.RESOLVER, 150, FieldTypes.MESSAGE, SupertypeResolver.class);

	/**
	 * Light font.
	 */
	public static final FieldDef lightFont = FieldFactory.createRepeatedField(FontWeightKeys.WEIGHT_TAG, SupertypeResolver.RESOLVER, 150, FieldTypes.MESSAGE, SupertypeResolver.class);
	
	/**
	 * Medium font.
	 */
	public static final FieldDef mediumFont = FieldFactory.createRepeatedField(FontWeightKeys.WEIGHT_TAG, SupertypeResolver.RESOLVER, 152, FieldTypes.MESSAGE, SupertypeResolver.class);
	
	/**
	 * Thin font.
	 */
	public static final FieldDef thinFont = FieldFactory.createRepeatedField(FontWeightKeys.WEIGHT_TAG, SupertypeResolver.RESOLVER, 153, FieldTypes.MESSAGE, SupertypeResolver.class);
	
	/**
	 * Black font.
	 */
	public static final FieldDef blackFont = FieldFactory.createField(FontWeightKeys.WEIGHT_TAG, LoginClickListener.DEFAULT_LISTENER, LoginClickListener.DEFAULT_LISTENER, 151, FieldTypes.MESSAGE, LoginClickListener.class);

	/**
	 * Condensed font.
	 */
	public static final FieldDef condensedFont = FieldFactory.createRepeatedField(FontStretch.CONDENSED, SupertypeResolver.RESOLVER, 150, FieldTypes.MESSAGE, SupertypeResolver.class);
	
	/**
	 * SERIF font.
	 */
	public static final FieldDef serifFont = FieldFactory.createRepeatedField(FontFamilyKeys.SERIF, SupertypeResolver.RESOLVER, 150, FieldTypes.MESSAGE, SupertypeResolver.class);
	
	/**
	 * MONOSPACE font.
	 */
	public static final FieldDef monoFont = FieldFactory.createRepeatedField(FontFamilyType.MONOSPACE, SupertypeResolver.RESOLVER, 150, FieldTypes.MESSAGE, SupertypeResolver.class);
	
	/**
	 * Symbol font.
	 */
	public static final FieldDef symbolFont = FieldFactory.createRepeatedField(FontSymbols.SYMBOL, SupertypeResolver.RESOLVER, 150, FieldTypes.MESSAGE, SupertypeResolver.class);

	
	/**
	 * Registers all fonts.
	 */
	public static void registerAll(FontRegistry registry) {
		// Each definition declared above is registered here, so a new definition must be added to
		// this list as well. defaultFont is the single INT32 field on FontRoot.ROOT with number
		// 151.
		registry.register(defaultFont);
		// boldFont, italicFont, boldItalicFont, condensedFont, serifFont, monoFont and symbolFont
		// all use number 150 and differ only by their first key.
		registry.register(boldFont);
		registry.register(italicFont);
		registry.register(boldItalicFont);
		// lightFont, mediumFont, thinFont and blackFont all use WEIGHT_TAG, so their numbers 150,
		// 152, 153 and 151 are what tells them apart.
		registry.register(lightFont);
		registry.register(mediumFont);
		registry.register(thinFont);
		// blackFont is a single field, not repeated. It is typed LoginClickListener and gets
		// DEFAULT_LISTENER in both listener slots.
		registry.register(blackFont);
		
		registry.register(condensedFont);
		
		registry.register(serifFont);
		registry.register(monoFont);

		registry.register(symbolFont);
	}

}
