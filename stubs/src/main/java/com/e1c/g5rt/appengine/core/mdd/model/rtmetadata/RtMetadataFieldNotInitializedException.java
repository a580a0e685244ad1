// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: a required field was not set when metadata was built.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public class RtMetadataFieldNotInitializedException extends IllegalStateException {
	public RtMetadataFieldNotInitializedException(String fieldName) {
		super("Field is not initialized: " + fieldName);
	}
}
