package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

/** Stand-in for DBFlow 4.x's IProperty (library not served): a table column. */
public interface IProperty {
    NameAlias getNameAlias();
}
