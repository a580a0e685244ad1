// Stand-in for the platform module com.e1c.g5rt.types: a namespace named in both languages; as a Namespace it is the English one.
package com.e1c.g5rt.types.utils;

public final class NamespaceTerm extends Namespace {
	private final String ru;

	public NamespaceTerm(String en, String ru) {
		super(en);
		this.ru = ru;
	}

	public NamespaceTerm createInner(String en, String ru) {
		return new NamespaceTerm(asString() + '.' + en, this.ru + '.' + ru);
	}

	public Namespace en() {
		return new Namespace(asString());
	}

	public Namespace ru() {
		return new Namespace(ru);
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ru.equals(((NamespaceTerm) o).ru);
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + ru.hashCode();
	}
}
