/*
 * Decodes the row's information by passing an empty StringBuilder and the fixed argument 5 to the
 * inherited field decoder's decodeAll.
 */
package unnamed;

final class GeneralDecoder extends ExpandedFieldDecoder {

  GeneralDecoder(BitRow info) {
    super(info);
  }

  @Override
  public String parseInformation() throws BarcodeNotFoundException, FormatException {
    StringBuilder result = new StringBuilder();
    return getFieldDecoder().decodeAll(result, 5);
  }

}
