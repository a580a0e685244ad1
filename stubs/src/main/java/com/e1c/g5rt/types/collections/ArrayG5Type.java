// Stand-in for the platform module com.e1c.g5rt.types: the standard generic array type, with one parameter, ItemType.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.Set;

public final class ArrayG5Type extends G5GenTypeSpec {
	public static final ArrayG5Type INSTANCE = new ArrayG5Type();

	private static final QNames QNAMES = QNames.inStd("Array", "Массив");

	private ArrayG5Type() {
	}

	@Override
	public int genParamsCount() {
		return 1;
	}

	@Override
	public Term genParamName(int index) {
		return Term.term("ItemType", "ТипЭлемента");
	}

	@Override
	public QNames getQNames() {
		return QNAMES;
	}

	@Override
	public String getUniqueId() {
		return "Std::Array#";
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		return Collections.emptySet();
	}
}
