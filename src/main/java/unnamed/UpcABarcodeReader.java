/*
 * Reads UPC-A by running an EAN-13 reader and converting its result. Each decode entry point
 * delegates to the wrapped reader, then maybeReturnResult keeps the result only if its text starts
 * with '0' and returns it without that digit, typed UPC_A. Any other leading digit means the
 * symbol is EAN-13 but not UPC-A, so a FormatException is thrown.
 */
package unnamed;

import java.util.Map;

/**
 * <p>Implements decoding of the UPC-A format.</p>
 */
public final class UpcABarcodeReader extends UpcEanRowReader {

  private final UpcEanRowReader ean13Reader = new Ean13RowReader();

  @Override
  public DecodeResult decode(BinaryImage image, Map<DecodeHintType,?> hints)
      throws BarcodeNotFoundException, FormatException {
    return maybeReturnResult(ean13Reader.decode(image, hints));
  }

  @Override
  public DecodeResult decodeRow(int rowNumber,
                       BitRow row,
                       Map<DecodeHintType,?> hints)
      throws BarcodeNotFoundException, FormatException, ChecksumMismatchException {
    return maybeReturnResult(ean13Reader.decodeRow(rowNumber, row, hints));
  }

  @Override
  public DecodeResult decodeRowFromGuard(int rowNumber,
                       BitRow row,
                       int[] startGuardRange,
                       Map<DecodeHintType,?> hints)
      throws BarcodeNotFoundException, FormatException, ChecksumMismatchException {
    return maybeReturnResult(ean13Reader.decodeRowFromGuard(rowNumber, row, startGuardRange, hints));
  }

  @Override
  BarcodeType getBarcodeType() {
    return BarcodeType.UPC_A;
  }

  @Override
  protected int decodeMiddle(BitRow row,
                                 int[] startGuardRange,
                                 StringBuilder resultString) throws BarcodeNotFoundException {
    // Returns the wrapped reader's value unchanged; the leading digit is stripped only by the
    // decode entry points.
    return ean13Reader.decodeMiddle(row, startGuardRange, resultString);
  }

  private static DecodeResult maybeReturnResult(DecodeResult result) throws FormatException {
    String text = result.getText();
    if (text.charAt(0) == '0') {
      // For example, EAN-13 text 0012345678905 becomes the twelve-digit 012345678905.
      return new DecodeResult(text.substring(1), null, result.getResultPoints(), BarcodeType.UPC_A);
    } else {
      throw FormatException.getInstance();
    }
  }
}
