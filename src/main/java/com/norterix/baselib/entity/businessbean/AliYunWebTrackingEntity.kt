/*
 * Carries the web tracking endpoint, project and logstore settings, plus several agreement and
 * policy URLs, all as non-null strings.
 */
package com.norterix.baselib.entity.businessbean

data class AliYunWebTrackingEntity(
        val afterSalesAgreementUrl: String,
        val agreementUrl: String,
        val aliyunWebTrackingEndpoint: String,
        val aliyunWebTrackingLogstore: String,
        val aliyunWebTrackingProject: String,
        val corporateLicenseUrl: String,
        val privacyPolicyUrl: String
)
