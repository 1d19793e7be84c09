package app.solsano

import date.SnapDate
import enums.CoordinateGenre
import enums.Gender
import kotlinx.serialization.Serializable

/**
 * @param cid 紐づく商品コード
 * @param comment コメント
 * @param coordinateHeight 投稿画像の縦の長さ
 * @param coordinateGenre ジャンルID
 * @param createdAt スナップ投稿日時
 * @param acceptAt スナップ承認日時
 * @param accept 公開フラグ
 * @param labelId ラベルID
 * @param userId ユーザーID
 * @param userName ユーザー名
 * @param userNameKana ユーザー名（カナ）
 * @param userCode ユーザーコード
 * @param userImageUrl ユーザー画像
 * @param userGender ユーザー性別
 * @param userHeight ユーザー身長
 * @param shopId ショップID
 * @param shopCode ショップコード
 * @param shopName ショップ名
 * @param pv 閲覧数
 * @param userAge ユーザー年齢
 * @param labelName ラベル名
 * @param labelNameKana ラベル名(カナ)
 * @param labelCode ラベルコード
 */
@Serializable
data class SolsaNoDetail (

    val cid: Int,

    val comment: String,

    val coordinateHeight: Int,

    val coordinateGenre: CoordinateGenre = CoordinateGenre.UNDEFINED,

    val createdAt: SnapDate,

    val acceptAt: SnapDate,

    val accept: Boolean,

    val labelId: Int,

    val userId: Int,

    val userName: String,

    val userNameKana: String,

    val userCode: String,

    val userImageUrl: String,

    val userGender: Gender,

    val userHeight: Int?,

    val shopId: Int?,

    val shopCode: String?,

    val shopName: String?,

    val pv: Int,

    val userResizedImages: List<ResizedImage>,

    val userAttributes: List<UserAttribute>,

    val userAge: Int?,

    val labelName: String,

    val labelNameKana: String,

    val labelCode: String,

    val sns: ItemKeyD,

    val tags: List<String>,

    val attachments: List<Attachment>,

    val products: List<Product> = listOf()

)
