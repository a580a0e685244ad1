/*
 * Derives names for an entity's row-level-security key view and its access descriptors from the
 * entity type's English namespace and English or Russian name. rlsKeysName builds the base system
 * name with a per-operation suffix, and rlsKeysLongName converts that name into a LongName. The
 * access-descriptor methods build a view metadata path and English and Russian system long names.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.types.misc.LongNameUtil;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMetadataPaths;
import com.e1c.g5rt.appengine.core.mdd.common.types.RuntimeEntityType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.QNames;

public final class EntityAccessNames {

	private EntityAccessNames() {
	}

	public static QNames rlsKeysName(RuntimeEntityType type, ViewOperation operation) {
		// For namespace N and entity name Order this gives N_Order_RLSKeys plus the operation
		// suffix, placed in the system namespace.
		return QNames.inSys(type.getQNames().enNamespace().asString() + '_'
									+ type.getQNames().getName().en() + "_RLSKeys" + operationSuffix(operation));
	}

	public static String operationSuffix(ViewOperation operation) {
		// READ adds no suffix, so the read keys keep the plain base name. Any other operation
		// appends its English term, so an operation with term X gives ..._RLSKeysX.
		return operation == ViewOperation.READ ? "" : operation.getTerm().en();
	}

	public static LongName rlsKeysLongName(RuntimeEntityType type, ViewOperation operation) {
		return LongNameUtil.fromQName(rlsKeysName(type, operation).en());
	}

	public static RtMetadataPath accessDescriptorsPath(RuntimeEntityType type) {
		return ViewMetadataPaths.viewPath(type.getUniqueId() + "AccessDescriptors");
	}

	public static LongName accessDescriptorsEnName(RuntimeEntityType type) {
		String name = type.getQNames().enNamespace().asString() + '_';
		return LongNameUtil.sysEnName(name + type.getQNames().getName().en() + ".AccessDescriptors");
	}

	public static LongName accessDescriptorsRuName(RuntimeEntityType type) {
		// The Russian name still starts with the English namespace; only the entity name and the
		// suffix are Russian.
		String name = type.getQNames().enNamespace().asString() + '_';
		return LongNameUtil.sysRuName(name + type.getQNames().getName().ru() + ".ДескрипторыДоступа");
	}

}
