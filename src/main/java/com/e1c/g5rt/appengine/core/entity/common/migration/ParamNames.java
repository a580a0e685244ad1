/*
 * Holder for string keys that name parameters, one constant per key. The private constructor stops
 * the class from being instantiated.
 */
package com.e1c.g5rt.appengine.core.entity.common.migration;

public final class ParamNames {

	private ParamNames() {}
	
	/**
	 * The two enum keys use an upper-case form ending in "_PARAM_NAME", while the later keys are
	 * camel case. Lookups match the string value, not the constant's name.
	 */
	public static final String ENUM_TYPE_PARAM = "ENUM_TYPE_PARAM_NAME";
	
 	public static final String ENUM_ORDER_MAP_PARAM =  "ENUM_ORDER_MAP_PARAM_NAME";
	
	public static final String OWNER_FIELD = "ownerField";
	
	public static final String USED_IN_FULL_TEXT_SEARCH = "usedInFullTextSearch";
	
	public static final String PROPERTY_QNAMES = "propertyQNames";
	
	public static final String CONFIGURATION_OBJECT_TYPE_ID = "configurationObjectTypeId";

	public static final String PROPERTY_ID = "propertyId";
	
	public static final String NO_BASE_CONVERTER = "noBaseConverter";
	
	public static final String SYSTEM_FIELD_NAME = "systemFieldName";

}
