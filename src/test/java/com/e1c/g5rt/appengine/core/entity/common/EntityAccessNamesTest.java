/*
 * Checks the names that EntityAccessNames derives for an entity: the RLS key view names for each
 * operation, and the access descriptor view path with its English and Russian names.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5.datalayer.types.misc.LongNameUtil;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMetadataPaths;
import com.e1c.g5rt.types.utils.QNames;

import org.junit.jupiter.api.Test;

class EntityAccessNamesTest {
	/**
	 * Fixture entity named Goods and Товары; the expected names show its namespace as Ns.
	 */
	private final Fixtures.Entity goods = new Fixtures.Entity("Goods", "Товары");

	@Test
	void rlsKeysNamesCarryTheOperationExceptForRead() {
		// READ adds no suffix, while UPDATE and DELETE append their operation name; a null
		// operation throws NullPointerException.
		assertEquals(QNames.inSys("Ns_Goods_RLSKeys"), EntityAccessNames.rlsKeysName(goods, ViewOperation.READ));
		assertEquals(QNames.inSys("Ns_Goods_RLSKeysUpdate"), EntityAccessNames.rlsKeysName(goods, ViewOperation.UPDATE));
		assertEquals(LongNameUtil.fromQName(QNames.inSys("Ns_Goods_RLSKeysDelete").en()),
				EntityAccessNames.rlsKeysLongName(goods, ViewOperation.DELETE));
		assertThrows(NullPointerException.class, () -> EntityAccessNames.rlsKeysName(goods, null));
	}

	@Test
	void accessDescriptorsPathAndNames() {
		// The path joins namespace and name with '::', while the English and Russian names join
		// them with '_' and add a dotted suffix.
		assertEquals(ViewMetadataPaths.viewPath("Ns::GoodsAccessDescriptors"), EntityAccessNames.accessDescriptorsPath(goods));
		assertEquals(LongNameUtil.sysEnName("Ns_Goods.AccessDescriptors"), EntityAccessNames.accessDescriptorsEnName(goods));
		assertEquals(LongNameUtil.sysRuName("Ns_Товары.ДескрипторыДоступа"),
				EntityAccessNames.accessDescriptorsRuName(goods));
	}
}
