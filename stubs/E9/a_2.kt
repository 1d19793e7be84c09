// Stands for ZXing's BarcodeFormat (com.google.zxing.BarcodeFormat): the member card's CODE_128 and QR_CODE.
package E9

typealias a_2 = com.google.zxing.BarcodeFormat
