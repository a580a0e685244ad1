// Stand-in for the platform module com.e1c.g5rt.types: the layout of a structure: the type it belongs to and its field names in order.
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.IG5Type;

import java.util.List;

public interface IStructureLayoutEx {
	IG5Type getType();

	List<String> fields();
}
