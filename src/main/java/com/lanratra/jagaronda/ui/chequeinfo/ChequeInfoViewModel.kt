/*
 * Holds the state of a cheque-payment screen and drives its upload and payment requests. The
 * screen sets the cheque number, bank and photo; each change re-checks whether the upload button
 * may be enabled. On next, the photo is uploaded through the Firestore manager, and its storage
 * path is then sent to the API. Depending on paymentAction, the API either creates an invoice and
 * then confirms payment, or generates a voucher code. Progress, errors and results reach the
 * screen only through the LiveData fields, with isLoading carrying a stage name or "DISMISS".
 */
package com.lanratra.jagaronda.ui.chequeinfo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.gson.GsonBuilder
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.ApiResponseData
import com.lanratra.jagaronda.model.GenerateCodeData
import com.lanratra.jagaronda.model.InvoiceData
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.ApiManagerInterface
import com.lanratra.jagaronda.network.FirestoreManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ChequeInfoViewModel : BaseViewModel() {

    /**
     * Posted by the chequeBitmap setter, so the photo set by setPic is what the screen shows.
     */
    val chequeImage = MutableLiveData<Bitmap>()
    /**
     * Stage names posted here are "UPLOAD", "CREATE_INVOICE", "PAYMENT_CALLBACK", "LOADING" and
     * "DISMISS". Each failure path posts "DISMISS" before its error message.
     */
    val isLoading = MutableLiveData<String>()
    val successRenew = MutableLiveData<Boolean>()
    val successCreateVoucher = MutableLiveData<String>()
    val showMessage = MutableLiveData<MessageData>()
    val enableUploadButton = MutableLiveData<Boolean>()

    var userData: UserData? = null
    /**
     * Each of these setters calls validateData, so a value written through it updates
     * enableUploadButton without any other call.
     */
    var chequeNo: String = ""
        set(value) {
            field = value
            validateData()
        }
    var bank: String = ""
        set(value) {
            field = value
            validateData()
        }
    var chequeBitmap: Bitmap? = null
        set(value) {
            field = value
            validateData()
            chequeImage.postValue(value)
        }
    var unitData: UnitData? = null
    var packageData: PackageData? = null
    /**
     * Selects the request made after the upload: "GENERATE_VOUCHER" or "RENEWAL". Any other value,
     * including null, starts no request.
     */
    var paymentAction: String? = null
    var mCurrentPhotoPath: String? = null
    var storagePath: String? = null
    var isButtonEnabled = false

    @Inject
    lateinit var disposables: CompositeDisposable
    @Inject
    lateinit var apiManager: ApiManagerInterface
    @Inject
    lateinit var firestoreManager: FirestoreManager

    /**
     * Clearing the disposables drops subscriptions still in flight, so their callbacks do not post
     * to a screen that is gone. chequeNo, bank and chequeBitmap are left as they are.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        userData = null
        unitData = null
        packageData = null
        paymentAction = null
        mCurrentPhotoPath = null
        storagePath = null
    }

    fun nextButtonClicked() {
        uploadChequeImage()
    }

    // get image from path
    fun setPic(width: Int, height: Int) {
        // Get the dimensions of the View
        val targetW: Int = width
        val targetH: Int = height

        // The first decode reads only the image's width and height, so the full-size file is never
        // loaded into memory.
        val bmOptions = BitmapFactory.Options()
        bmOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions)
        val photoW: Int = bmOptions.outWidth
        val photoH: Int = bmOptions.outHeight

        // determine how much to scale down the image
        val scaleFactor: Int = Math.min(photoW / targetW, photoH / targetH)

        // Decode the image file into a Bitmap sized to fill the view
        bmOptions.inJustDecodeBounds = false
        bmOptions.inSampleSize = scaleFactor
        var outputBitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions)

        // If decoding returns null, chequeBitmap stays unchanged and nothing is posted.
        outputBitmap?.let { bitmap ->
            val ei = ExifInterface(mCurrentPhotoPath)
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )

            // Only the three rotations are applied. Mirrored, transposed and undefined
            // orientations leave the decoded bitmap as it is.
            when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> outputBitmap = bitmap
                ExifInterface.ORIENTATION_ROTATE_90 -> outputBitmap = TransformationUtils.rotateImage(bitmap, 90)
                ExifInterface.ORIENTATION_ROTATE_180 -> outputBitmap = TransformationUtils.rotateImage(bitmap, 180)
                ExifInterface.ORIENTATION_ROTATE_270 -> outputBitmap = TransformationUtils.rotateImage(bitmap, 270)
            }
            // Going through the setter re-runs validateData and posts the rotated image to
            // chequeImage.
            chequeBitmap = outputBitmap
        }
    }

    // upload cheque image
    private fun uploadChequeImage() {
        val propertyId = unitData?.propertyId
        // If this check fails, the method returns without posting a loading state or a message. It
        // checks the photo, propertyId and chequeNo, while enableUploadButton depends on bank as
        // well.
        if (chequeBitmap != null && propertyId != null && chequeNo.isNotEmpty()) {
            isLoading.postValue("UPLOAD")
            // The lambda's storagePath parameter shadows the field, so this.storagePath is used to
            // store it. A null path leaves any earlier value in place, and the follow-up request
            // still runs.
            firestoreManager.uploadChequeImage(chequeBitmap!!, propertyId, chequeNo) { storagePath, _ ->
                storagePath?.let {
                    this.storagePath = it
                }
                when (paymentAction) {
                    "GENERATE_VOUCHER" -> generateVoucherCode()
                    "RENEWAL" -> createInvoiceNo()
                }
            }
        }
    }

    // create invoice number from api
    private fun createInvoiceNo() {
        // The user here is the unit's assignee. The signed-in user's id is sent separately as
        // createdBy. generateVoucherCode uses the signed-in user as userId instead.
        val userId = unitData?.assignedTo
        val propertyId = unitData?.propertyId
        val unitId = unitData?.id
        val packageId = packageData?.id
        if (!userId.isNullOrEmpty() && !propertyId.isNullOrEmpty() && !unitId.isNullOrEmpty() && !packageId.isNullOrEmpty()) {

            val params = HashMap<String?, Any?>()
            params["userId"] = userId
            params["propertyId"] = propertyId
            params["unitId"] = unitId
            params["packageId"] = packageId
            params["paymentMethod"] = "CHEQUE"
            params["chequeNo"] = chequeNo
            params["bank"] = bank
            storagePath?.let {
                params["chequeImage"] = it
            }
            userData?.id?.let {
                params["createdBy"] = it
            }

            // Only custom packages send their own month, amount and discount. For other packages
            // these are not sent.
            packageData?.let { pkg ->
                if(pkg.isCustomPackage) {
                    params["month"] = pkg.month
                    params["amount"] = pkg.amount
                    params["discount"] = pkg.discount
                }
            }

            disposables.add(
                apiManager.getInvoiceNumber(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    isLoading.postValue("CREATE_INVOICE")
                }.subscribe({
                    val gson = GsonBuilder().create()
                    // The response's string form is parsed again with Gson, so it must be JSON
                    // that maps onto InvoiceData.
                    val data: InvoiceData = gson.fromJson(it.toString(), InvoiceData::class.java)
                    paymentCallback(data.invoice_no)
                }, {
                    isLoading.postValue("DISMISS")
                    showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
                })
            )
        } else {
            isLoading.postValue("DISMISS")
            showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        }
    }

    /**
     * Reports the invoice as paid with status "SUCCESS". Only a parsed result equal to "success"
     * posts successRenew; any other result posts the error message.
     */
    private fun paymentCallback(invoiceNo: String?) {

        val params = HashMap<String?, Any?>()
        params["invoiceNo"] = invoiceNo
        params["status"] = "SUCCESS"

        disposables.add(
            apiManager.paymentCallback(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                isLoading.postValue("PAYMENT_CALLBACK")
            }.subscribe({
                isLoading.postValue("DISMISS")
                val gson = GsonBuilder().create()
                val data: ApiResponseData = gson.fromJson(it.toString(), ApiResponseData::class.java)
                if (data.result == "success") {
                    successRenew.postValue(true)
                } else {
                    showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
                }
            }, {
                isLoading.postValue("DISMISS")
                showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
            })
        )
    }


    // generate voucher code
    private fun generateVoucherCode() {

        val userId = userData?.id
        val propertyId = unitData?.propertyId
        val unitId = unitData?.id
        val packageId = packageData?.id

        if (!userId.isNullOrEmpty() && !propertyId.isNullOrEmpty() && !unitId.isNullOrEmpty() && !packageId.isNullOrEmpty()) {
            val params = HashMap<String?, Any?>()
            params["userId"] = userId
            params["propertyId"] = propertyId
            params["unitId"] = unitId
            params["packageId"] = packageId
            params["paymentMethod"] = "CHEQUE"
            params["chequeNo"] = chequeNo
            params["bank"] = bank
            storagePath?.let {
                params["chequeImage"] = it
            }

            packageData?.let { pkg ->
                if(pkg.isCustomPackage) {
                    params["month"] = pkg.month
                    params["amount"] = pkg.amount
                    params["discount"] = pkg.discount
                    // Unlike the invoice request, a custom package here also sends its validity
                    // window. Each date is converted with toDate() and sent as its millisecond
                    // time, and an absent date is simply left out.
                    pkg.effectiveFrom?.let {
                        val date = it.toDate()
                        params["effectiveFrom"] = date.time
                    }
                    pkg.effectiveUntil?.let {
                        val date = it.toDate()
                        params["effectiveUntil"] = date.time
                    }
                }
            }

            disposables.add(
                apiManager.generateVoucherCode(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    isLoading.postValue("LOADING")
                }.subscribe({
                    isLoading.postValue("DISMISS")
                    val gson = GsonBuilder().create()
                    val data: GenerateCodeData = gson.fromJson(it.toString(), GenerateCodeData::class.java)
                    // On success the voucher code itself is posted, so the screen gets the code
                    // rather than a flag.
                    if (data.result == "success") {
                        successCreateVoucher.postValue(data.voucher_code)
                    } else {
                        showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
                    }
                }, {
                    isLoading.postValue("DISMISS")
                    showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
                })
            )
        } else {
            isLoading.postValue("DISMISS")
            showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        }
    }

    private fun validateData() {
        // postValue delivers on the main thread later, so an observer may see several quick edits
        // merged into the last value.
        enableUploadButton.postValue(chequeNo.isNotEmpty() && bank.isNotEmpty() && chequeBitmap != null)
    }

}
