package databinding

/**
 * The row bindings of app.profile.ItemAdapter under the names it uses; each is the binding the
 * mapper creates for the row layout the adapter inflates.
 */
typealias ItemAddressLayoutBinding = app.databinding.AddressItemBinding3
typealias ItemDependantsLayoutBinding = app.databinding.DependentPatientItemBinding
typealias ItemHomeLayoutBinding = app.databinding.HomeCountBaseBinding
typealias ItemProfile1Binding = app.databinding.ProfileDetailBinding
typealias ItemProfile2Binding = app.databinding.ProfileBaseBinding
typealias ItemProfile3Binding = app.databinding.SpaceProfileOptionsBinding
typealias ItemProfileHeaderBinding = app.databinding.ProfileBinding
typealias ItemStringLayoutBinding = app.databinding.PageIndicatorBinding
typealias ItemSupportViewLayoutBinding = app.databinding.SupportItemBinding
typealias ItemTutorialLay2Binding = app.databinding.InfoRowBaseBinding
