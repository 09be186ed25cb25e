package unnamed;

import android.text.TextUtils;

class TextOption {
	// 存在名称
	String name;
	// 可用状态，未设置时为 null
	Boolean enabled;

	/**
	 * @description 设置可用状态
	 */
	void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @description 有值则返回true
	 */
	boolean hasValue() {
		// Tells "never set" (null) apart from an explicit false.
		return this.enabled != null;
	}

	/**
	 * @description 是否是当前名称 为空则为false
	 */
	boolean matchesName(String name) {
		// A null or empty name never matches, even when this.name is empty too.
		if (TextUtils.isEmpty(name)) {
			return false;
		}
		return TextUtils.equals(this.name, name);
	}

	/**
	 * @description 设置名称
	 */
	void setName(String name) {
		this.name = name;
	}

	/**
	 * @description 是否可用
	 */
	boolean isEnabled() {
		// An unset state reads as disabled.
		return this.enabled != null ? enabled : false;
	}

}
