package com.alralin.graphql.api

import o.ResponseReader

/**
 * Reads one list item as an Int; a null item stays null.
 */
internal object CvvLengthReader : Function1<ResponseReader.ObjectReader, Int?> {
  public override operator fun  invoke(reader: ResponseReader.ObjectReader): Int? = reader.readInt()
      
}
