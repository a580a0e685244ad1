// Stand-in for the platform module com.e1c.g5rt.utils.common: a term with an English and a Russian spelling, compared by value.
package com.e1c.g5rt.utils.common;

import java.util.Objects;

public final class Term {
	private final String en;
	private final String ru;

	private Term(String en, String ru) {
		this.en = Objects.requireNonNull(en);
		this.ru = Objects.requireNonNull(ru);
	}

	public static Term term(String en, String ru) {
		return new Term(en, ru);
	}

	public String en() {
		return en;
	}

	public String ru() {
		return ru;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Term && en.equals(((Term) o).en) && ru.equals(((Term) o).ru);
	}

	@Override
	public int hashCode() {
		return Objects.hash(en, ru);
	}
}
