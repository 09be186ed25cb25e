package com.jallenia.tools;

/**
 * Stands in for the mapper the data binding compiler generates for the maker's tools library
 * (com.jallenia.tools); its screens here are stand-ins without binding layouts, so it knows no
 * layout and only BR id 0 ("_all").
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
