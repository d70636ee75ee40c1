/*
 * Holds the display data for one premium plan row; selected is its only mutable field, and JvmName
 * exposes the Boolean getters as isRecommended and isSelected.
 */
package app.premium.plans

import android.text.Spanned

data class PremiumPlanModel(
    val planPrice: String,
    val planValidity: String,
    val planDetails: String,
    @get:JvmName("isRecommended") val recommended: Boolean,
    @get:JvmName("isSelected") var selected: Boolean,
    val savePer: Spanned? = null,
    val offerAvailable: Boolean = false
) {
    override fun toString(): String {
        return "PremiumPlanModel(planPrice=$planPrice, planValidity=$planValidity, planDetails=$planDetails, isRecommended=$recommended, isSelected=$selected, savePer=$savePer, isOfferAvilable=$offerAvailable)"
    }
}
