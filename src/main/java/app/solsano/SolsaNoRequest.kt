package app.solsano

import api.ApiRequest
import enums.AddFields
import enums.CoordinateGenre
import enums.Gender
import enums.Sort
import enums.StaffRank
import java.time.LocalDateTime

/**
 * Every field defaults to null, so SolsaNoRequest() is valid and callers set only the criteria
 * they need. The height, age and date bounds are separate fields, and each may be set without its
 * partner. A null list and an empty list are different values here. Equality covers every field,
 * so two requests with the same criteria compare equal.
 */
data class SolsaNoRequest (
    /** 取得件数  */
    val count: Int? = null,

    /** 取得開始位置  */
    val offset: Int? = null,

    /** ソート順  */
    val sort: Sort? = null,

    /** 取得したい付加情報のカラム名  */
    val addFields: AddFields? = null,

    /** ショップコード  */
    val shopCode: List<String>? = null,

    /** ユーザーID  */
    val userId: List<Int>? = null,

    /** ユーザーコード  */
    val userCode: List<String>? = null,

    /** 社員ランク  */
    val staffRank: StaffRank? = null,

    /** 商品群コード  */
    val baseProductCode: List<String>? = null,

    /** 商品コード  */
    val productCode: List<String>? = null,

    /** JANコード  */
    val janCode: List<String>? = null,

    /** 親カテゴリ  */
    val parentCategory: List<String>? = null,

    /** カテゴリ  */
    val category: List<String>? = null,

    /** 紐づく商品コード  */
    val cid: List<String>? = null,

    /** 性別  */
    val gender: Gender? = null,

    /** ユーザーの性別  */
    val userGender: Gender? = null,

    /** コーディネートのジャンル  */
    val coordinateGenre: CoordinateGenre? = null,

    /** ラベル  */
    val label: List<String>? = null,

    /** ラベルID  */
    val coordinateLabelId: List<String>? = null,

    /** ユーザー＆引っ掛けフィールド  */
    val user: User? = null,

    /** ユーザーの身長の下限  */
    val fromHeight: Int? = null,

    /** ユーザーの身長の上限  */
    val toHeight: Int? = null,

    /** スナップ投稿日時の開始日  */
    val fromDate: LocalDateTime? = null,

    /** スナップ投稿日時の終了日  */
    val toDate: LocalDateTime? = null,

    /** タグID  */
    val tagId: List<String>? = null,

    /** タグ  */
    val tag: List<String>? = null,

    /** ユーザーの年齢の下限  */
    val fromAge: Int? = null,

    /** ユーザーの年齢の上限  */
    val toAge: Int? = null,

    /** ユーザー属性  */
    val userAttributes: List<String>? = null,

    /** キーワード(複数含む)  */
    val keyword: List<String>? = null,

    /** 動画の有無  */
    val hasVideo: Boolean? = null
) : ApiRequest
