// Stand-in for the platform module com.e1c.g5rt.types: a qualified name in both languages, compared by value; English is the default.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.utils.common.Term;

import java.util.Objects;

public final class QNames {
	private static final NamespaceTerm SYS = new NamespaceTerm("Sys", "Сис");

	private final NamespaceTerm namespace;
	private final Term name;

	private QNames(NamespaceTerm namespace, Term name) {
		this.namespace = namespace;
		this.name = name;
	}

	/**
	 * A namespace given in one language stands for both.
	 */
	public static QNames create(Namespace namespace, Term name) {
		return new QNames(namespace instanceof NamespaceTerm ? (NamespaceTerm) namespace
				: new NamespaceTerm(namespace.asString(), namespace.asString()), name);
	}

	public static QNames create(Namespace namespace, String en, String ru) {
		return create(namespace, Term.term(en, ru));
	}

	public static QNames inStd(String en, String ru) {
		return create(StdBaseNs.STD, en, ru);
	}

	public static QNames inStd(String name) {
		return inStd(name, name);
	}

	public static QNames inSys(String name) {
		return create(SYS, name, name);
	}

	public NamespaceTerm getNamespace() {
		return namespace;
	}

	public Namespace enNamespace() {
		return namespace.en();
	}

	public Term getName() {
		return name;
	}

	public QName en() {
		return new QName(namespace.en(), name.en());
	}

	public QName ru() {
		return new QName(namespace.ru(), name.ru());
	}

	public QName inDefault() {
		return en();
	}

	public String getFullNameInDefault() {
		return inDefault().toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof QNames && namespace.equals(((QNames) o).namespace) && name.equals(((QNames) o).name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(namespace, name);
	}

	@Override
	public String toString() {
		return getFullNameInDefault();
	}
}
