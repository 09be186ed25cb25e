package com.chad.library;

/**
 * The mapper the data binding compiler generates into the app for this library, which has no
 * binding layouts: it knows no layout and only BR id 0 ("_all").
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
