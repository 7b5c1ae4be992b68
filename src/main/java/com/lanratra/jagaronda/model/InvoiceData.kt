/*
 * Mutable record of an invoice result, transaction id and number.
 */
package com.lanratra.jagaronda.model

class InvoiceData {
    var result: String = ""
    var transaction_id: String = ""
    var invoice_no: String = ""
}
